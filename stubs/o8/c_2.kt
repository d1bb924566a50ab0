// Stands in for Room's EntityUpsertAdapter under the R8-repackaged name o8.c_2.
package o8

typealias c_2<T> = androidx.room.EntityUpsertAdapter<T>
