// Adapter: dev.gitlive.firebase.auth.h_2 is the shipped (minified) name of the gitlive
// MultiFactorResolver (stand-in in MultiFactor.kt).
package dev.gitlive.firebase.auth

typealias h_2 = MultiFactorResolver
