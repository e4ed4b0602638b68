/*
 * Direction heuristic whose fallback answer, used when the algorithm is null or undecided, is the
 * fixed value given at construction.
 */
package text;

public final class FallbackHeuristic extends MultiRoleBase {
    public final boolean fallbackValue;

    public FallbackHeuristic(DefaultDirectionAlgorithm algorithm, boolean fallbackValue) {
        super(algorithm, 0);
        this.fallbackValue = fallbackValue;
    }

    @Override
    public final boolean fallback() {
        return this.fallbackValue;
    }
}
