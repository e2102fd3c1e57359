// Stands in for the outside nlputil library's Translator, written from its one caller.
package nlputil.translate;

import java.util.List;

public interface Translator {
	
	public List<String> translateWord(String word);
	
}
