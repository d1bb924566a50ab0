package com.ixrirel.hosts.ui

/** The look of a [ButtonSpec] button: Dark is filled, Outlined has a border. */
enum class ButtonStyle { Dark, Outlined }
