// Stands in for nlputil's client of the WordReference web service, which these machines can't
// reach: words are looked up in a local tab-separated list named after the dictionary, in the
// folder given by the system property wordreference.dir (by default stubs/wordreference). The key
// is kept but not checked: the service's sign-in is not rebuilt.
package nlputil.translate.wordreference;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nlputil.translate.Translator;

public class WordReferenceTranslate implements Translator {

	private String key;
	private Map<String, List<String>> translations = new HashMap<String, List<String>>();

	public WordReferenceTranslate(String key, String dictionary) {
		this.key = key;
		File file = new File(System.getProperty("wordreference.dir", "stubs/wordreference"), dictionary);
		BufferedReader br = null;
		try {
			br = new BufferedReader(new FileReader(file));
			String linea;
			// Each line: word<TAB>translation<TAB>translation...
			while ((linea = br.readLine()) != null) {
				String[] fields = linea.split("\t");
				translations.put(fields[0], Arrays.asList(fields).subList(1, fields.length));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (br != null) {
					br.close();
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
	}

	public List<String> translateWord(String word) {
		List<String> translates = new ArrayList<String>();
		if (translations.containsKey(word)) {
			translates.addAll(translations.get(word));
		}
		return translates;
	}
}
