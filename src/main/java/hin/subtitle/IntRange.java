package hin.subtitle;

/**
 * The characters from startIndex (inclusive) to endIndex (exclusive) of a subtitle.
 */
public class IntRange {

    private int startIndex;

    private int endIndex;

    public IntRange(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    /**
     * A group that took no part in a match (-1, -1) and an empty range are not valid.
     */
    public boolean isValid() {
        return startIndex >= 0 && endIndex > startIndex;
    }
}
