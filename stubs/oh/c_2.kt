// Adapter: oh.c_2 is the shipped (renamed) name of the gitlive FirebaseOptions, which the first
// commit holds as app.firebase.FirebaseOptions.
package oh

typealias c_2 = app.firebase.FirebaseOptions
