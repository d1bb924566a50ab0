// Stands in for androidx.savedstate.internal.SynchronizedObject under this app's renamed name
// (sync.SyncObject): a plain lock object. R8 merged several such classes into one, so the
// constructor takes the merged class id.
package sync

class SyncObject(@JvmField val classId: Int)
