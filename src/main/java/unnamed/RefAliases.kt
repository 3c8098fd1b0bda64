package unnamed

import kotlin.jvm.internal.Ref

// The press flag and the pending-runnable slot that touch listeners share are Kotlin's Ref holders;
// Java users name Ref.BooleanRef / Ref.ObjectRef and their element field.
typealias PressFlag = Ref.BooleanRef
typealias RunnableSlot = Ref.ObjectRef<Any?>
