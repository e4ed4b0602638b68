/*
 * Declares a sink that accepts formatted events and reports its source.
 */
package events;

import com.google.android.gms.internal.measurement.x_2;

public interface EventSink {
  boolean offer(x_2 formattedEvent);

  sources.EventSource getSource();
}
