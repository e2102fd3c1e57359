/*
 * Keeps an in-memory map from each word to its list of translations. The map is filled from, and
 * written back to, a text file with one tab-separated line per word. load feeds each line through
 * insert, and save writes every entry in the map's iteration order.
 */
package edu.br.nlp.tools.dictionary;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BilingualDictionary {

	private Map<String, List<String>> dictionary;
	private static BilingualDictionary bDictionary;

	private BilingualDictionary() {
		dictionary = new HashMap<String, List<String>>();
	}

	public static BilingualDictionary getInstance(){
		if(bDictionary == null){
			bDictionary = new BilingualDictionary();
		}
		return bDictionary;
	}

	/**
	 * A missing file is first created empty, so loading a new path yields no entries but leaves a
	 * file on disk.
	 */
	public void load(File file){
		System.out.println("Loading ..." + file.getAbsolutePath());
		if(!file.exists()){
			try {
				file.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}

		FileReader fr = null;
		BufferedReader br = null;
		try {
			fr = new FileReader(file);
			br = new BufferedReader(fr);

			String linea;
			String word;
			// Each line: word followed by its translations, tab-separated
			while((linea = br.readLine()) != null){
				// The line "a\tb\tc" gives the word "a" with translations [b, c]. An empty line
				// gives the word "" with no translations.
				String[] word_translates = linea.split("\t");

				word = word_translates[0];
				List<String>  translates = new ArrayList<String>();
				for(int i = 1; i < word_translates.length; i++){
					translates.add(word_translates[i]);
				}
				insert(word, translates);
			}
		} catch(Exception e){
			e.printStackTrace();
		} finally{
			try{                    
				if(fr != null){
					fr.close();
				}
			} catch(Exception e2){ 
				e2.printStackTrace();
			}
		}
		System.out.println(file.getName() + " loaded");
	}

	/**
	 * Replaces any previous list for the word, and stores the caller's list object itself rather
	 * than a copy.
	 */
	public void insert(String word, List<String> translates){
		dictionary.put(word, translates);
	}

	public boolean containsWord(String word){
		if(dictionary.containsKey(word)){
			return true;
		}
		return false;
	}

	/**
	 * Returns a fresh copy, so changing it leaves the dictionary untouched. An unknown word and a
	 * word with no translations both give an empty list.
	 */
	public ArrayList<String> getTranslates(String word){
		if(!containsWord(word)){
			return new ArrayList<String>();
		}
		ArrayList<String> translates = new ArrayList<String>();
		translates.addAll(dictionary.get(word));
		return translates;
	}

	/**
	 * Overwrites the file. A word without translations is written alone, and trim also strips
	 * whitespace at the ends of the line.
	 */
	public void save(File file){
		System.out.println("saving... " + file.getName());
		FileWriter fichero = null;
		PrintWriter pw = null;
		try
		{
			fichero = new FileWriter(file);
			pw = new PrintWriter(fichero);

			String word;
			String translate;
			for(Iterator<String> iterator = dictionary.keySet().iterator(); iterator.hasNext(); ){
				word = iterator.next();
				StringBuilder sb = new StringBuilder();
				sb.append(word);
				for(Iterator<String> it = dictionary.get(word).iterator(); it.hasNext(); ){
					translate = it.next();
					sb.append("\t").append(translate);
				}
				pw.println(sb.toString().trim());
			}

			// checkError flushes the writer and tells whether any write failed
			if (pw.checkError()) {
				throw new IOException("could not write " + file.getName());
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Returning here skips the "saved" message, so that message appears only after a
			// successful write.
			return;
		} finally {
			try {
				if (fichero != null){ 	      	
					fichero.close();
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		System.out.println(file.getName() + " saved.");
	}

	/**
	 * This is the map's live key view, so removing from it removes entries.
	 */
	public Set<String> getWords()
	{
		return dictionary.keySet();
	}
}
