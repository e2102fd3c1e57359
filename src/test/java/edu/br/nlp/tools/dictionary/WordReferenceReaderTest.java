/*
 * Checks that a known Portuguese word yields its English translations in listed order, and an
 * unknown word yields an empty list.
 */
package edu.br.nlp.tools.dictionary;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class WordReferenceReaderTest {

	@Test
	public void translatesPortugueseWordsFromTheShippedList() {
		WordReferenceReader reader = new WordReferenceReader();
		assertEquals(Arrays.asList("run", "race", "jog"), reader.getTranslates("correr"));
		assertEquals(Collections.emptyList(), reader.getTranslates("desconhecido"));
	}
}
