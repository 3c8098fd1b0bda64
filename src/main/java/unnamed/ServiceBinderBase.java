/*
 * Abstract base joining ServiceLink with Android's ServiceConnection, with no members of its own.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class ServiceBinderBase implements ServiceLink, ServiceConnection {
}
