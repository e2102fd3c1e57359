/*
 * Checks the tab-separated word list. The tests cover loading, lookups for words with, without and
 * missing translations, insert, save and reload, and that loading a missing file creates it empty.
 */
package edu.br.nlp.tools.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BilingualDictionaryTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void loadTranslateInsertAndSaveRoundTrip() throws Exception {
		File file = folder.newFile("pt-en.txt");
		// A line with no tab gives a word that is known but has no translations.
		Files.write(file.toPath(), Arrays.asList("casa\thouse\thome", "sozinho"));
		BilingualDictionary dictionary = BilingualDictionary.getInstance();
		dictionary.load(file);

		assertEquals(Arrays.asList("house", "home"), dictionary.getTranslates("casa"));
		assertTrue(dictionary.containsWord("sozinho"));
		assertEquals(Collections.emptyList(), dictionary.getTranslates("sozinho"));
		// Unknown words give an empty list rather than null.
		assertEquals(Collections.emptyList(), dictionary.getTranslates("desconhecido"));

		dictionary.insert("gato", Arrays.asList("cat"));
		File saved = new File(folder.getRoot(), "saved.txt");
		dictionary.save(saved);
		// containsAll is used so the order of saved lines is not checked.
		assertTrue(Files.readAllLines(saved.toPath()).containsAll(Arrays.asList("casa\thouse\thome", "gato\tcat", "sozinho")));

		// The in-memory "kitten" must be replaced by the saved "cat" on reload, not added beside
		// it.
		dictionary.insert("gato", Arrays.asList("kitten"));
		dictionary.load(saved);
		assertEquals(Arrays.asList("cat"), dictionary.getTranslates("gato"));
	}

	@Test
	public void missingFileIsCreatedEmpty() {
		File missing = new File(folder.getRoot(), "new.txt");
		BilingualDictionary.getInstance().load(missing);
		assertTrue(missing.exists());
		// The created file must be empty.
		assertEquals(0, missing.length());
	}
}
