package ads.mediation;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * The text helpers that JsonValueExtractor's rule sets run over an ad response: percent-decoding,
 * regex captures and CSS selection over the response's HTML. Each gives "" when nothing matches.
 */
public class ParserBase {

    /** Decodes %XX sequences; a '+' stays as it is. */
    public static String unescape(String value) {
        return value == null ? "" : Uri.decode(value);
    }

    /** A captured value without the blanks and quotes around it. */
    public static String normalize(String value) {
        return value == null ? "" : value.trim().replaceAll("^[\"']+|[\"']+$", "");
    }

    /** The first group of the first match of regex in source, or the whole match without groups. */
    public static String matchGroup(String source, String regex) {
        Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(source);
        if (!m.find()) {
            return "";
        }
        String found = m.groupCount() > 0 ? m.group(1) : m.group();
        return found == null ? "" : found;
    }

    public static final class PatternMatcher {
        public static String find(String source, String regex) {
            return matchGroup(source, regex);
        }
    }

    /** CSS selection over the response's HTML: the first matching element's markup or its text. */
    public static final class Selector {
        public static String select(String source, String cssQuery) {
            Element e = Jsoup.parse(source).selectFirst(cssQuery);
            return e == null ? "" : e.html();
        }

        public static String selectText(String source, String cssQuery) {
            Element e = Jsoup.parse(source).selectFirst(cssQuery);
            return e == null ? "" : e.text();
        }
    }
}
