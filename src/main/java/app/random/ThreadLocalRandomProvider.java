/*
 * Supplies the calling thread's ThreadLocalRandom as a java.util.Random, so each thread gets its
 * own generator.
 */
package app.random;

import g7.d_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import xd.a_2;

public final class ThreadLocalRandomProvider extends a_2 {
    
    @Override
    public final Random a() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        d_2.h(current, "current()");
        return current;
    }
}
