/*
 * Checks the WordNet synset mapping. The tests cover what main prints, loading a plain and a
 * scored mapping file into slots 0 and 1, single and chained lookups, and ILI string formatting.
 */
package edu.br.nlp.tools.conversion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MapWordNetTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void mainConvertsTheSampleSynsetThroughBothVersions() {
		// Standard output is captured so the printed ids can be compared, and it is restored in
		// finally so later tests print normally even if main throws.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			MapWordNet.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		List<String> printed = new ArrayList<String>();
		for (String line : out.toString().split("\\r?\\n")) {
			// Drops progress lines, those starting with "Loading" or ending with "loaded", so only
			// the converted ids remain.
			if (!line.startsWith("Loading") && !line.endsWith("loaded")) {
				printed.add(line);
			}
		}
		// The same two ids are expected before and after the separator line.
		assertEquals(Arrays.asList("01690816", "01686956", "===============================", "01690816", "01686956"), printed);
	}

	@Test
	public void loadReadsBothFormatsIntoTheVersionAsked() throws Exception {
		File mono = folder.newFile("a.mono");
		// Each plain line pairs a source id, in its second field, with a target id, in its fourth;
		// "00000001" maps to "00000011".
		Files.write(mono.toPath(), Arrays.asList("x%2 00000001 x%2 00000011", "y%2 00000002 y%2 00000012"));
		File poly = folder.newFile("a.poly");
		// Each scored line starts with a score, and its ids sit between semicolons; "00000011"
		// appears twice, with scores 71 and 90.
		Files.write(poly.toPath(), Arrays.asList("71 z%2;00000011;1 z%2;00000111;1", "70 w%2;00000012;1 w%2;00000112;1",
				"90 v%2;00000011;2 v%2;00000999;2"));
		MapWordNet mwn = MapWordNet.getInstance();
		mwn.load(mono, 0);
		mwn.load(poly, 1);
		// Loading a missing file must not throw or clear what was already loaded.
		mwn.load(new File(folder.getRoot(), "missing.mono"), 0);

		assertEquals("00000011", mwn.from2to21("00000001"));
		// "00000011" is only a target in slot 0, so looking it up as a source gives an empty
		// string, not null.
		assertEquals("", mwn.from2to21("00000011"));
		// the later line of the same source wins; a score of 70 is dropped
		assertEquals("00000999", mwn.from21to3("00000011"));
		assertEquals("", mwn.from21to3("00000012"));
		// Chained lookup: "00000001" gives "00000011" in the first step, which gives "00000999" in
		// the second.
		assertEquals("00000999", mwn.from2to3("00000001"));
		// "00000002" gives "00000012", whose only scored line was dropped, so the chain ends in an
		// empty string.
		assertEquals("", mwn.from2to3("00000002"));
		assertEquals("", mwn.from2to3("00000404"));
	}

	@Test
	public void iliTagsAndPadding() {
		// Tags map N, VERB, ADJ and ADV to n, v, a and r, and any other tag leaves nothing after
		// the hyphen; numbers are padded to eight digits.
		assertArrayEquals(new String[] { "00001234-n", "00001234-v", "00001234-a", "00001234-r", "00001234-" },
				new String[] { MapWordNet.toIli(1234, "N"), MapWordNet.toIli(1234, "VERB"), MapWordNet.toIli(1234, "ADJ"),
						MapWordNet.toIli(1234, "ADV"), MapWordNet.toIli(1234, "X") });
		assertEquals("01680326-v", MapWordNet.toIli("1680326", "VERB"));
		// A number already longer than eight digits is kept whole.
		assertEquals("123456789-n", MapWordNet.toIli("123456789", "N"));
		assertEquals("00000042", MapWordNet.formatIli(42));
		assertEquals("123456789", MapWordNet.formatIli(123456789));
	}
}
