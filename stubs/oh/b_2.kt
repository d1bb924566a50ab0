// Adapter: oh.b_2 is the shipped (renamed) name of the gitlive FirebaseApp wrapper, which the first
// commit holds as app.firebase.FirebaseApp.
package oh

typealias b_2 = app.firebase.FirebaseApp
