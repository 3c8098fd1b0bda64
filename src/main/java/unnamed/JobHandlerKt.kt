package unnamed

fun JobControl.attachCompletionHandler(node: JobBackedNode, flags: Int): JobNode {
    val invokeImmediately = (flags and 2) != 0
    val wrapInNodeSource = (flags and 1) == 0
    val job = this as JobControl
    val handler: JobBackedNode = if (wrapInNodeSource) {
        (node as? CancellingNode) ?: CancellingHandlerNode(node)
    } else node
    handler.job = job
    var state: Any? = null
    while (true) {
        val current = job.currentState()
        state = current
        if (current is EmptyState) {
            if (current.active) {
                val updater = JobControl.STATE_UPDATER
                do {
                    if (updater.compareAndSet(job, current, handler)) return handler
                } while (updater.get(job) === current)
                continue
            }
            val newList = SessionInfo()
            val newState = if (current.active) newList else InactiveList(newList)
            val updater = JobControl.STATE_UPDATER
            while (!updater.compareAndSet(job, current, newState) && updater.get(job) === current) {
                // retry while the state is still the one that was read
            }
            continue
        }
        if (current !is StateSource) break
        val list = current.getSession()
        if (list == null) {
            job.promoteToList(current as JobBackedNode)
            continue
        }
        var immediateHandle: JobNode = NoOpHandle.EMPTY
        var cause: Throwable? = null
        var retry = false
        if (wrapInNodeSource && current is StateSource) {
            synchronized(current) {
                cause = current.getValue()
                if (cause == null || node is RemoveReceiveOnCancel && !current.isCompleting()) {
                    val internal = JobNodeChild(handler, job, current)
                    while (true) {
                        val added = list.prev().tryAddNext(handler, list, internal)
                        if (added == 1) break
                        if (added == 2) {
                            retry = true
                            break
                        }
                    }
                    if (!retry) {
                        if (cause == null) return handler
                        immediateHandle = handler
                    }
                }
            }
            if (retry) continue
        }
        if (cause != null) {
            if (invokeImmediately) {
                node.invoke(cause)
            }
            return immediateHandle
        }
        val internal = JobNodeChild(handler, job, current)
        var added: Int
        do {
            added = list.prev().tryAddNext(handler, list, internal)
            if (added == 1) return handler
        } while (added != 2)
    }
    if (invokeImmediately) {
        node.invoke((state as? CompletedExceptionally)?.cause)
    }
    return NoOpHandle.EMPTY
}
