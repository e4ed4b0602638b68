package app.ads;

/** The rate dialog's chosen number of stars (1-5). */
public final class RatingState {
    public int step;
}
