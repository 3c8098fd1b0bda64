package unnamed

// The marker values of StateFlowImpl: NULL stands for a null value, NONE and PENDING are the
// states of a StateFlowSlot.
@JvmField
val NULL: Any = Symbols.NULL

@JvmField
val NONE: Any = Symbols.NONE

@JvmField
val PENDING: Any = Symbols.PENDING
