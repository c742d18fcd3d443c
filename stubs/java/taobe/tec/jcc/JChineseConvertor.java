/*
 * Stand-in for taobe.tec.jcc.JChineseConvertor (the JCC jar), which is not on Maven Central or any
 * repository reachable here. Only what the app's code calls: s2t converts Simplified to Traditional
 * Chinese with ICU4J's "Hans-Hant" transliterator (com.ibm.icu:icu4j is a dependency).
 */
package taobe.tec.jcc;

import com.ibm.icu.text.Transliterator;

import java.io.IOException;

public class JChineseConvertor {
    private static JChineseConvertor instance;

    private final Transliterator simplifiedToTraditional;

    private JChineseConvertor() {
        simplifiedToTraditional = Transliterator.getInstance("Hans-Hant");
    }

    /** The caller catches IOException (the original loads its tables from files), so it is declared. */
    public static synchronized JChineseConvertor getInstance() throws IOException {
        if (instance == null) {
            instance = new JChineseConvertor();
        }
        return instance;
    }

    /** Simplified to Traditional Chinese. */
    public String s2t(String text) {
        return simplifiedToTraditional.transliterate(text);
    }
}
