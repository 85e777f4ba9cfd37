package hin.subtitle;

import hin.main.Options;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class PatternManager {

    public static Pattern getPattern() {
        StringBuilder regex = new StringBuilder();
        if (Options.braces) {
            regex.append("(\\{.+?\\})|");
        }
        if (Options.brackets) {
            regex.append("(\\[.+?\\])|");
        }
        if (Options.parenthesis) {
            regex.append("(\\(.+?\\))|");
        }
        if (Options.sharps) {
            regex.append("(#(?:[^>])+?#)|");
        }
        if (Options.uppercase) {
            regex.append("([A-Z]{2,}:*[\r\n]*)|");
        }
        if (Options.customRegexIsOn) {
            regex.append(Options.customRegex).append("|");
        }
        try {
            // Each enabled alternative is followed by '|'. DOTALL lets the reluctant .+? inside
            // braces and brackets cross line breaks, up to the first closing brace or bracket. A
            // custom regex that fails to compile gives null instead of an exception.
            return Pattern.compile(regex.toString(), Pattern.DOTALL);
        } catch (PatternSyntaxException ex) {
            return null;
        }
    }
}
