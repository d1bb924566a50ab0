// Stands in for the older navigationevent alpha's transition-state base class (this app's
// renamed states.ActivityHolder); R8 merged its subclasses, so the constructor takes the merged
// class id.
package states

abstract class ActivityHolder(@JvmField val classId: Int)
