package hin.subtitle;

import java.util.List;

public class SubtitleStripper {

    private List<IntRange> intRanges;

    private StringBuilder subtitle;

    public SubtitleStripper(List<IntRange> intRanges, StringBuilder subtitle) {
        if (intRanges == null || subtitle == null) {
            throw new NullPointerException("intRanges == null || subtitle == null");
        }
        this.intRanges = intRanges;
        this.subtitle = subtitle;
    }

    public void strip() {
        for (IntRange intRange : intRanges) {
            subtitle.replace(intRange.getStartIndex(), intRange.getEndIndex(), stringRepeat("\u0000", intRange.getEndIndex()
                    - intRange.getStartIndex()));
        }
        int index = 0;
        while ((index = subtitle.indexOf("\u0000", index)) != -1) {
            subtitle.replace(index, index + 1, "");
            if (index != 0) {
                index--;
            }
        }
    }

    private static String stringRepeat(String s, int n) {
        StringBuilder builder = new StringBuilder(s);
        while (--n != 0) {
            builder.append(s);
        }
        return builder.toString();
    }
}
