package hin.subtitle;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SubtitleScanner {

    private StringBuilder subtitle;

    private Pattern pattern;

    public SubtitleScanner(StringBuilder subtitle, Pattern pattern) {
        if (subtitle == null || pattern == null) {
            throw new NullPointerException("subtitle == null || pattern == null");
        }
        this.subtitle = subtitle;
        this.pattern = pattern;
    }

    /**
     * For each match, every capturing group gives a candidate range. A group that took no part
     * reports start and end -1, and only ranges passing isValid are kept. A match that keeps no
     * group range, such as one of a custom regex without parentheses, gives its whole range.
     */
    public List<IntRange> scan() {
        List<IntRange> intRanges = new ArrayList<IntRange>(100);
        Matcher regexMatcher = pattern.matcher(subtitle);
        while (regexMatcher.find()) {
            int found = intRanges.size();
            for (int i = 1; i <= regexMatcher.groupCount(); i++) {
                IntRange intRange = new IntRange(regexMatcher.start(i), regexMatcher.end(i));
                if (intRange.isValid()) {
                    intRanges.add(intRange);
                }
            }
            IntRange whole = new IntRange(regexMatcher.start(), regexMatcher.end());
            if (intRanges.size() == found && whole.isValid()) {
                intRanges.add(whole);
            }
        }
        return intRanges;
    }
}
