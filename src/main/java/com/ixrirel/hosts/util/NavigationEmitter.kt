package com.ixrirel.hosts.util

import cafe.adriel.voyager.core.screen.Screen
import com.ixrirel.hosts.screens.LoginScreen
import com.ixrirel.hosts.services.DeepLinkState
import com.ixrirel.hosts.services.SignupDeepLink
import logging.AppLogger

class NavigationEmitter : NavigationHandler {
    private val logger = AppLogger("Navigation")

    /**
     * Only the latest event is kept; an emit before collection overwrites the previous one.
     */
    fun emit(navigationActions: NavigationAction) {
        val eventNav = NavEvent(navigationActions)
        logger.info("Navigation emit: $eventNav")
        _navigationStateFlow.value = eventNav
    }
    override fun push(screen: Screen) = emit(Push(screen = screen))
    override fun navigateBack() = emit(NavigateBackAction)
    override fun replaceWith(screen: Screen) = emit(ReplaceAll(screen = screen))
    /** Shows [screen] in the bottom sheet. */
    override fun showSheet(screen: Screen) = emit(SheetShow(screen = screen))
    override fun hideSheet() = emit(SheetClose)
    override fun popUntil(predicate: (Screen) -> Boolean) = emit(PopUntil(predicate = predicate))
    /** [navigateBack] and [push] under the names the admin, till and report models call. */
    fun pop() = navigateBack()
    fun navigateTo(screen: Screen) = push(screen)

    /** Back to the sign-in form; an [assumedLogin] email waits there to be filled in, as a sign-up link's does. */
    fun signIn(assumedLogin: String? = null) {
        if (assumedLogin != null) DeepLinkState.pendingDeepLink.value = SignupDeepLink(assumedLogin)
        replaceWith(LoginScreen())
    }
}
