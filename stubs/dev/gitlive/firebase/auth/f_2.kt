// Adapter: dev.gitlive.firebase.auth.f_2 is the shipped (minified) name of the gitlive
// MultiFactorAssertion (stand-in in MultiFactor.kt).
package dev.gitlive.firebase.auth

typealias f_2 = MultiFactorAssertion
