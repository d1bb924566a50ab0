package com.ixrirel.hosts.ui.components

/** How a button bottom bar lays out its buttons. */
enum class ButtonBottomBarDirection { Row, Column }
