/*
 * Packs several one-argument callbacks into one class, chosen by a kind code, with three untyped
 * slots whose meaning changes per kind. Through e, kind 1 maps a back-stack entry through a
 * navigator to the entry to keep, or null. Kind 2 attaches a lifecycle observer for a fragment
 * whose tag is not yet listed. Kinds 0, 3 and any other take a Throwable and pass it to
 * handleError. handleError switches on kind again. For kind 0 it closes the channel held in
 * second, then hands each element still buffered to third.
 */
package app.datastore;

import android.os.Bundle;

import androidx.datastore.preferences.protobuf.q1_2;
import androidx.fragment.app.Fragment;

import ee.w1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import r1.t0_2;

public final class DispatchLambda extends vd.i_2 implements ud.l_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Picks the branch in both e and handleError; the casts of first, second and third hold only
     * for the slot contents the creator paired with that kind.
     */
    public final int kind;

    public DispatchLambda(Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object e(Object obj) {
        md.j_2 unit = md.j_2.a;
        int i = this.kind;
        
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        
        switch (i) {
            case 0:
                handleError((Throwable) obj);
                return unit;
            case 1: {
                r1.k_2 entry = (r1.k_2) obj;
                g7.d_2.i(entry, "backStackEntry");
                r1.b0_2 destination = entry.c;
                r1.k_2 result = null;
                // destination is declared as r1.b0_2, so this test fails only when entry.c is
                // null, and then the result is null.
                if (!(destination instanceof r1.b0_2)) {
                    destination = null;
                }
                if (destination != null) {
                    t0_2 navigator = (t0_2) first;
                    Bundle bundle = entry.b();
                    r1.i0_2 navOptions = (r1.i0_2) second;
                    a2.g_2.B(third);
                    r1.b0_2 navigated = navigator.c(destination, bundle, navOptions);
                    // A null from the navigator drops the entry. The same destination keeps the
                    // original entry. A different destination gets a new entry built from the
                    // navigator state's fields, with navigated.b applied to the old entry's
                    // arguments.
                    if (navigated == null) {
                        entry = null;
                    } else if (!g7.d_2.c(navigated, destination)) {
                        r1.m_2 navigatorState = navigator.b();
                        Bundle args = navigated.b(entry.b());
                        int number = r1.k_2.o;
                        r1.t_2 stateOwner = navigatorState.h;
                        entry = f8.e_2.k(stateOwner.a, navigated, args, stateOwner.g(), stateOwner.o);
                    }
                    result = entry;
                }
                return result;
            }
            case 2: {
                androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) obj;
                t1.m_2 navigator = (t1.m_2) first;
                ArrayList list = navigator.g;
                Fragment fragment = (Fragment) second;
                // An ArrayList is always a Collection, so the scan runs exactly when the list is
                // non-empty, and it stops at the first pair whose b matches the fragment's tag.
                boolean z = list instanceof Collection;
                int found = 0;
                if (!z || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        md.e_2 pair = (md.e_2) it.next();
                        if (g7.d_2.c(pair.b, fragment.getTag())) {
                            found = 1;
                            break;
                        }
                    }
                }
                // The observer is added only when an owner is given, no pair matched, and the view
                // lifecycle's state field is CREATED or later in enum order; otherwise nothing
                // changes.
                if (owner != null && found == 0) {
                    androidx.lifecycle.p_2 lifecycle2 = fragment.getViewLifecycleOwner().getLifecycle();
                    if (((androidx.lifecycle.y_2) lifecycle2).d.compareTo(androidx.lifecycle.o_2.CREATED) >= 0) {
                        androidx.lifecycle.v_2 observer = (androidx.lifecycle.v_2) navigator.i.e(((r1.k_2) third));
                        lifecycle2.a(observer);
                    }
                }
                return unit;
            }
            case 3:
                handleError((Throwable) obj);
                return unit;
            default:
                handleError((Throwable) obj);
                return unit;
        }
    }

    public final void handleError(Throwable th) {
        int kind = this.kind;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ((ud.l_2) first).e(th);
                w9.r_2 holder = (w9.r_2) second;
                ge.a_2 channel = (ge.a_2) (ge.d_2) holder.d;
                channel.getClass();
                b6.k_2 closeMarker = ge.c_2.r;
                int closed;
                // Store the close cause unless another one was stored first.
                while (true) {
                    AtomicReferenceFieldUpdater closeCause = ge.a_2.j;
                    if (closeCause.compareAndSet(channel, closeMarker, th)) {
                        closed = 1;
                        break;
                    }
                    // A failed compareAndSet is retried only while the field still holds
                    // closeMarker. Any other value means a cause was already set, and closed stays
                    // 0.
                    if (closeCause.get(channel) != closeMarker) {
                        closed = 0;
                        break;
                    }
                }
                // Move the status bits in the top four bits of the counter forward.
                AtomicLongFieldUpdater statusUpdater;
                long current;
                long counter;
                int status;
                do {
                    statusUpdater = ge.a_2.c;
                    current = statusUpdater.get(channel);
                    // The top four bits hold a status and the low 60 bits a counter. Status 0
                    // becomes 2 and status 1 becomes 3, with the counter kept: (1L << 60) + 5
                    // becomes (3L << 60) + 5. Any other status leaves the word unchanged and exits
                    // the loop.
                    int currentStatus = (int) (current >> 60);
                    if (currentStatus != 0) {
                        if (currentStatus != 1) {
                            break;
                        }
                        counter = current & 0xfffffffffffffffL;
                        status = 3;
                    } else {
                        counter = current & 0xfffffffffffffffL;
                        status = 2;
                    }
                } while (!statusUpdater.compareAndSet(channel, current, ((long) status << 60) + counter));
                channel.f();
                // Only the call that stored the cause swaps the handler field: to marker p when
                // the field is empty, or to q when a handler is set. A set handler is then called
                // once with the stored cause.
                if (closed != 0) {
                    handlerLoop:
                    while (true) {
                        AtomicReferenceFieldUpdater closeHandler = ge.a_2.k;
                        Object handler = closeHandler.get(channel);
                        b6.k_2 marker = handler == null ? ge.c_2.p : ge.c_2.q;
                        do {
                            if (closeHandler.compareAndSet(channel, handler, marker)) {
                                if (handler == null) {
                                    break handlerLoop;
                                }
                                e7.o0_2.g(1, handler);
                                ((ud.l_2) handler).e((Throwable) ge.a_2.j.get(channel));
                                break handlerLoop;
                            }
                        } while (closeHandler.get(channel) == handler);
                    }
                }
                // Hand every element still buffered to the undelivered-element callback.
                md.j_2 delivered;
                do {
                    ge.a_2 buffer = (ge.a_2) (ge.d_2) holder.d;
                    buffer.getClass();
                    AtomicLongFieldUpdater receivers = ge.a_2.d;
                    long receiverIndex = receivers.get(buffer);
                    long senderState = ge.a_2.c.get(buffer);
                    Object element;
                    pollBlock:
                    {
                        // When m reports closed for the sender word read above, the poll yields a
                        // new ge.e_2 built from the stored cause instead of an element.
                        if (buffer.m(senderState, true)) {
                            Throwable cause = (Throwable) ge.a_2.j.get(buffer);
                            element = new ge.e_2(cause);
                        } else {
                            ge.f_2 failed = ge.g_2.a;
                            // Elements are looked for only when the receiver index is below the
                            // counter in the low 60 bits of the sender word; otherwise the poll
                            // yields the failed marker.
                            if (receiverIndex < (senderState & 0xfffffffffffffffL)) {
                                b6.k_2 waiter = ge.c_2.k;
                                ge.h_2 segment = (ge.h_2) ge.a_2.h_3.get(buffer);
                                while (!buffer.m(ge.a_2.c.get(buffer), true)) {
                                    // Each attempt claims the next receiver index and splits it
                                    // into a segment id, index / segmentSize, and a slot, index %
                                    // segmentSize.
                                    long index = receivers.getAndIncrement(buffer);
                                    long segmentSize = ge.c_2.b;
                                    long segmentId = index / segmentSize;
                                    int position = (int) (index % segmentSize);
                                    ge.h_2 found;
                                    if (segment.d != segmentId) {
                                        found = buffer.i(segmentId, segment);
                                        // When the segment lookup returns null, that index is
                                        // skipped and the loop claims another.
                                        if (found == null) {
                                            continue;
                                        }
                                    } else {
                                        found = segment;
                                    }
                                    element = buffer.t(found, position, index, waiter);
                                    // When t returns m, the waiter, if it is a w1_2, is given the
                                    // segment and slot, then v and h run and the poll yields
                                    // failed. A result of n throws. A result of o retries with the
                                    // next index, calling a on the segment first when index is
                                    // below k(). Any other result is the element, returned after
                                    // a().
                                    if (element == ge.c_2.m) {
                                        w1_2 suspended;
                                        if (waiter instanceof w1_2) {
                                            suspended = (w1_2) waiter;
                                        } else {
                                            suspended = null;
                                        }
                                        if (suspended != null) {
                                            suspended.a(found, position);
                                        }
                                        buffer.v(index);
                                        found.h();
                                        element = failed;
                                        break pollBlock;
                                    }
                                    if (element != ge.c_2.o) {
                                        if (element == ge.c_2.n) {
                                            throw new IllegalStateException("unexpected".toString());
                                        }
                                        found.a();
                                        break pollBlock;
                                    }
                                    if (index < buffer.k()) {
                                        found.a();
                                    }
                                    segment = found;
                                }
                                Throwable cause = (Throwable) ge.a_2.j.get(buffer);
                                element = new ge.e_2(cause);
                            } else {
                                element = failed;
                            }
                        }
                    }
                    // Any ge.f_2 result, including the failed marker, counts as no element and
                    // ends the drain; each other result goes to third along with the original
                    // throwable.
                    if (element instanceof ge.f_2) {
                        element = null;
                    }
                    if (element == null) {
                        delivered = null;
                    } else {
                        ((ud.p_2) third).i(element, th);
                        delivered = md.j_2.a;
                    }
                } while (delivered != null);
                return;
            }
            case 3:
                if (first != ge.c_2.l) {
                    ud.l_2 handler = ((ge.a_2) second).b;
                    a2.g_2.B(third);
                    throw null;
                }
                return;
            default: {
                ud.l_2 function1 = (ud.l_2) first;
                od.j_2 coroutineContext = (od.j_2) third;
                // Any kind other than 0 and 3 passes first and second to com.bumptech.glide.c_2.a.
                // A non-null result is handed to g7.d_2.q together with the context held in third.
                q1_2 p = com.bumptech.glide.c_2.a(function1, second, null);
                if (p != null) {
                    g7.d_2.q(coroutineContext, p);
                }
                return;
            }
        }
    }
}
