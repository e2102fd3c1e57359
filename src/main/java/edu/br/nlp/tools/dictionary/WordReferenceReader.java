/*
 * Forwards single-word translation requests to a WordReferenceTranslate built once in the
 * constructor with fixed arguments.
 */
package edu.br.nlp.tools.dictionary;

import java.util.List;

import nlputil.translate.Translator;
import nlputil.translate.wordreference.WordReferenceTranslate;

public class WordReferenceReader {
	
	private Translator translate;
	
	public WordReferenceReader()
	{
		translate = new WordReferenceTranslate("YOUR_WORDREFERENCE_API_KEY", "pten");
	}
	
	public List<String> getTranslates(String word)
	{
		return translate.translateWord(word);
	}
	
}
