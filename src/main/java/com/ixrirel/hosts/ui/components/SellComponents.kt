package com.ixrirel.hosts.ui.components

/**
 * The state of a list item's badge (IdleState, LoadingState, BadgeCount); StateContentLambda draws
 * nothing for idle and loading, the count in a badge for BadgeCount.
 */
abstract class SellComponents

/** A badge showing a number (e.g. the active filter's selection count). */
class BadgeCount(val count: Int) : SellComponents()
