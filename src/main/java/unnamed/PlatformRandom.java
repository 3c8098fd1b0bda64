package unnamed;

import java.util.Random;

/**
 * The random number source of the platform.
 */
public abstract class PlatformRandom {
    public abstract Random getRandom();
}
