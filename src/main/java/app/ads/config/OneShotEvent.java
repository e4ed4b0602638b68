package app.ads.config;

/**
 * A null value looks the same as an already-consumed event.
 */
public final class OneShotEvent {
   public boolean consumed;
   public final Object value;

   public OneShotEvent(Object value) {
      this.value = value;
   }

   // Returns the value the first time only, null afterwards
   public final Object consume() {
      if (this.consumed) {
         return null;
      } else {
         this.consumed = true;
         return this.value;
      }
   }
}
