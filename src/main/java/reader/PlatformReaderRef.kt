package reader

/** Holds the platform SDK's own reader object (a Stripe Terminal Reader on Android) for a later connect. */
class PlatformReaderRef(val value: Any)
