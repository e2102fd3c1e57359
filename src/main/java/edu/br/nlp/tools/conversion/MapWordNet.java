/*
 * Loads synset-to-synset mapping files into two in-memory maps and answers lookups against them,
 * with from2to3 chaining both maps. The version argument of load picks the map that a file fills.
 * load must run on the relevant files before any lookup can return something other than an empty
 * string. The static helpers left-pad a synset number to eight digits and can append a one-letter
 * part-of-speech code.
 */
package edu.br.nlp.tools.conversion;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MapWordNet {

	/**
	 * Filled by load when version is 0, and read by from2to21 and by the first step of from2to3.
	 */
	private Map<String, String> map2_21 = new HashMap<String, String>();
	/**
	 * Filled by load for any version other than 0, and read by from21to3 and by the second step of
	 * from2to3.
	 */
	private Map<String, String> map21_3 = new HashMap<String, String>();

	private static MapWordNet mapWordNet;

	private MapWordNet() {
	}

	/**
	 * Creates the instance on the first call and returns that same object afterwards. main calls
	 * the private constructor directly, so its maps are separate from this shared instance.
	 */
	public static MapWordNet getInstance() {
		if (mapWordNet == null) {
			mapWordNet = new MapWordNet();
		}
		return mapWordNet;
	}

	/**
	 * A missing file returns silently. A name ending in ".mono" means each line is split on single
	 * spaces and fields 1 and 3 are taken as source and destination. Any other file is read as a
	 * strength in field 0 plus semicolon-wrapped digits in fields 1 and 2. A later line with the
	 * same source key overwrites the earlier value. Any exception, such as a short line or a
	 * non-numeric strength, is printed and stops reading the rest of the file.
	 */
	public void load(File file, int version) {
		System.out.println("Loading ..." + file.getName());

		if (!file.exists()) {
			return;
		}

		// find searches anywhere in the field and captures the first run of digits between two
		// semicolons, so a field "x;123;y" yields "123".
		Pattern patron = Pattern.compile(";(\\d+);");

		FileReader fr = null;
		BufferedReader br = null;
		try {
			fr = new FileReader(file);
			br = new BufferedReader(fr);

			String linea, synset_source, synset_destination;
			while ((linea = br.readLine()) != null) {
				String[] line_split = linea.split(" ");

				synset_source      = "";
				synset_destination = "";

				if (file.getName().endsWith(".mono")) {
					synset_source 		= line_split[1];
					synset_destination 	= line_split[3];
				}
				else {
					// Polysemous mappings: keep only alignments with strength above 70
					int alignment_strength = Integer.parseInt(line_split[0]);
					// Only strengths strictly above 70 are kept, so a line with exactly 70 leaves
					// both sides empty and is skipped below.
					if (alignment_strength > 70) {
						for (int i = 1; i < 3; i++) { 
							Matcher matcher = patron.matcher(line_split[i]);

							if (matcher.find()) {
								if (i == 1) {
									synset_source 		= matcher.group(1);
								}
								else {
									synset_destination 	= matcher.group(1);
								}
							}
						}
					}
				}

				// A line is stored only if both sides were found, which drops weak or unmatched
				// polysemous lines.
				if (!synset_source.equals("") && !synset_destination.equals("")) {
					if (version == 0) {
						map2_21.put(synset_source, synset_destination);
					}
					else {
						map21_3.put(synset_source, synset_destination);
					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fr != null) {
					fr.close();
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		System.out.println(file.getName() + " loaded");
	}

	public String from2to21(String synset_20) {
		if (map2_21.containsKey(synset_20)) {
			return map2_21.get(synset_20); 
		}
		return "";
	}

	public String from21to3(String synset_21) {
		if (map21_3.containsKey(synset_21)) {
			return map21_3.get(synset_21);	
		}
		return "";
	}

	/**
	 * Both steps must hit: the value found in map2_21 has to exist as a key in map21_3, otherwise
	 * the result is "".
	 */
	public String from2to3(String synset_2) {
		if (map2_21.containsKey(synset_2)) {
			String to21 = map2_21.get(synset_2);
			if (map21_3.containsKey(to21)) {
				return map21_3.get(to21);
			}
		}
		return "";
	}

	
	/**
	 * The tags "N", "VERB", "ADJ" and "ADV" become n, v, a and r. Any other tag leaves an empty
	 * suffix, so toIli(1234, "X") gives "00001234-". A null tag throws NullPointerException.
	 */
	public static String toIli(int synset, String tag) {
		
		String t = ""; 
		
		if (tag.equals("N")) {
			t = "n";
		}
		if (tag.equals("VERB")) {
			t = "v";
		}
		if (tag.equals("ADJ")) {
			t = "a";
		}
		if (tag.equals("ADV")) {
			t = "r";
		}		
		
		
		// Left-pad the synset with zeros to 8 digits
		String sSynset = String.valueOf(synset);
		// The counter climbs from the current length up to 8, adding one zero per step, so 1234
		// gets four zeros. Values with eight or more digits are unchanged, and -5 becomes
		// "000000-5".
		for (int lengthSynset = sSynset.length(); 8 - lengthSynset > 0; lengthSynset++) {
			sSynset = "0" + sSynset;
		}
		
		return sSynset + "-" + t;
	}
	
	
	/**
	 * Same as the int form, but the string is padded as is, with no check that it holds digits.
	 */
	public static String toIli(String synset, String tag) {
		
		String t = ""; 
		
		if (tag.equals("N")) {
			t = "n";
		}
		if (tag.equals("VERB")) {
			t = "v";
		}
		if (tag.equals("ADJ")) {
			t = "a";
		}
		if (tag.equals("ADV")) {
			t = "r";
		}		
		
		
		for (int lengthSynset = synset.length(); 8 - lengthSynset > 0; lengthSynset++) {
			synset = "0" + synset;
		}
		
		return synset + "-" + t;
	}
	
	/**
	 * Only pads, so formatIli(42) returns "00000042" with no tag suffix.
	 */
	public static String formatIli(int synset) {
		
		String sSynset = String.valueOf(synset);
		for (int lengthSynset = sSynset.length(); 8 - lengthSynset > 0; lengthSynset++) {
			sSynset = "0" + sSynset;
		}
		return sSynset;
	}
	
	
	/**
	 * The paths are relative to the working directory. Missing files are skipped by load, so the
	 * lookups then print empty lines.
	 */
	public static void main(String[] args) {
		File conversionMono1 = new File("./map/wn_2_21/2.0to2.1.verb.mono");
		File conversionMono2 = new File("./map/wn_21_3/2.1to3.0.verb.mono");

		File conversionPoly1 = new File("./map/wn_2_21/2.0to2.1.verb.poly");
		File conversionPoly2 = new File("./map/wn_21_3/2.1to3.0.verb.poly");

		MapWordNet mwn = new MapWordNet();
		
		int version = 0; 
		mwn.load(conversionMono1, version); //2.0to2.1
		mwn.load(conversionPoly1, version); //2.0to2.1
		
		version = 1; 
		mwn.load(conversionMono2, version); //2.1to3.0
		mwn.load(conversionPoly2, version); //2.1to3.0

		String synset_mono_version2 	= "01680326";
		System.out.println(mwn.from2to21(synset_mono_version2));
		System.out.println(mwn.from2to3(synset_mono_version2));
		
		
		System.out.println("===============================");

		String synset_poly_version2 	= "01680326";
		System.out.println(mwn.from2to21(synset_poly_version2));
		System.out.println(mwn.from2to3(synset_poly_version2));

		
	}

}
