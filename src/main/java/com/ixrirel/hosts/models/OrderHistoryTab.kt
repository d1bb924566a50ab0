package com.ixrirel.hosts.models

/** The order history tabs: the orders sold on this device, or all box-office orders of the event date. */
enum class OrderHistoryTab { Device, All }
