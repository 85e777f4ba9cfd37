/*
 * Tests the pattern PatternManager builds from the current Options, and SubtitleStripper.
 * notations() scans a text and returns the text of each range found, in order. After every test,
 * allKindsOn sets each notation kind back on by reflection and empties the custom regex, so no
 * test sees another's settings.
 */
package hin.subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import hin.main.Options;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class SubtitleTest {

    /**
     * Each name must be the exact name of a public static boolean in Options, because getField
     * looks it up.
     */
    private static final String[] KINDS = { "braces", "brackets", "parenthesis", "sharps", "uppercase", "customRegexIsOn" };

    @After
    public void allKindsOn() throws Exception {
        for (String kind : KINDS) {
            Options.class.getField(kind).setBoolean(null, true);
        }
        Options.customRegex = "";
    }

    private static List<String> notations(String text) {
        StringBuilder subtitle = new StringBuilder(text);
        List<String> found = new ArrayList<String>();
        for (IntRange range : new SubtitleScanner(subtitle, PatternManager.getPattern()).scan()) {
            found.add(subtitle.substring(range.getStartIndex(), range.getEndIndex()));
        }
        return found;
    }

    @Test
    public void eachKindCanBeSwitchedOff() throws Exception {
        Options.customRegex = "(\\*[^*]+\\*)";
        // Listed in the same order as KINDS, so removing index i drops exactly the notation of the
        // kind switched off.
        List<String> all = Arrays.asList("{a}", "[b]", "(c)", "#d#", "EF:", "*g*");
        assertEquals(all, notations("{a} [b] (c) #d# EF: *g*"));
        for (int i = 0; i < KINDS.length; i++) {
            // Everything is reset before each kind, so only one kind is off at a time.
            allKindsOn();
            Options.customRegex = "(\\*[^*]+\\*)";
            Options.class.getField(KINDS[i]).setBoolean(null, false);
            List<String> rest = new ArrayList<String>(all);
            rest.remove(i);
            assertEquals(KINDS[i], rest, notations("{a} [b] (c) #d# EF: *g*"));
        }
    }

    @Test
    public void customRegexThatDoesNotCompileGivesNoPattern() {
        Options.customRegex = "(abc";
        // A custom regex that fails to compile makes getPattern return null instead of throwing.
        assertNull(PatternManager.getPattern());
    }

    @Test
    public void customRegexWithoutGroupIsFound() {
        Options.customRegex = "\\*\\w+\\*";
        // The star-delimited word is found even though the regex has no capturing group; plain "c"
        // is not.
        assertEquals(Arrays.asList("[a]", "*b*"), notations("[a] *b* c"));
    }

    @Test
    public void notationsInSeveralCuesStayApart() {
        // Cue numbers, timings and the plain words between notations are never part of a match.
        assertEquals(Arrays.asList("[door opens]", "{music}", "[laughs]", "{end}"),
                notations("1\n00:00:01,000 --> 00:00:02,000\n[door opens] Hi {music}\n\n2\n00:00:03,000 --> 00:00:04,000\nYes. [laughs] {end}\n"));
    }

    @Test
    public void stripperRemovesSeveralRanges() {
        StringBuilder subtitle = new StringBuilder("a[b]c(d)e");
        // Both ranges are indices into the original text, "[b]" at 1 to 4 and "(d)" at 5 to 8.
        // Removing the first must not shift where the second is cut, and "ace" shows both were
        // removed.
        new SubtitleStripper(Arrays.asList(new IntRange(1, 4), new IntRange(5, 8)), subtitle).strip();
        assertEquals("ace", subtitle.toString());
    }
}
