/*
 * Holds NONE, set to zero, and at class load resolves two class names. Each lookup runs inside a
 * try, a thrown error is wrapped with ResultKt.createFailure, and any wrapped failure is replaced
 * by a fixed fully qualified name. Both resulting strings live only in local variables and are not
 * kept.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;


public abstract class CoroutineDebugNames {
    public static final int NONE;

    static {
        NONE = 0;
        // Class names are resolved at load time, falling back to fixed names; the results are not kept.
        Object baseName;
        try {
            baseName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable e) {
            baseName = ResultKt.createFailure(e);
        }
        // exceptionOrNull is non-null only for a wrapped failure, and that is the one case that
        // switches to the fixed name.
        if (ResultUtils.exceptionOrNull(baseName) != null) {
            baseName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        String baseContinuationImplClassName = (String) baseName;
        Object recoveryName;
        try {
            recoveryName = CoroutineDebugNames.class.getCanonicalName();
        } catch (Throwable e) {
            recoveryName = ResultKt.createFailure(e);
        }
        if (ResultUtils.exceptionOrNull(recoveryName) != null) {
            recoveryName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String stackTraceRecoveryClassName = (String) recoveryName;
    }
}
