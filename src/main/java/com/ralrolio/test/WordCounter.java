/*
 * Counts how often each character occurs in a text file. calc reads every char into the static
 * list and resets the static counts map. remove then counts and strips one character at a time, so
 * counts keep first-appearance order.
 */
package com.ralrolio.test;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WordCounter {
	static List<Integer> list = new ArrayList<>();
	static Map<String, Integer> counts;

	/**
	 * 文本统计
	 * 
	 * @param path
	 *            文本路径
	 */
	public static Map<String, Integer> calc(String path) throws IOException {
		// 判断 path 文件是否存在
		File file = new File(path);
		
		if (!file.exists()) {
			System.out.println("文件不存在");
			// A missing path yields null rather than an empty map.
			return null;
		}
		// 读文件
		FileInputStream fis = new FileInputStream(file);
		InputStreamReader isr = new InputStreamReader(fis);
		// 将所有的字放入集合中
		int ch = -1;
		try {
			while ((ch = isr.read()) != -1) {
				list.add(ch);
			}
		} finally {
			isr.close();
		}
		// Must precede remove, which writes into counts.
		counts = new LinkedHashMap<>();
		remove(list);
		return counts;
	}

	// 取出第一个字，逐个遍历，判断是否重复，相同则移除当前元素
	public static void remove(List list) {
		if (list.isEmpty()) {
			return;
		}
		Iterator it = list.iterator();
		boolean wordTaken = false;
		int word = 0;
		int sum = 0;
		while (it.hasNext()) {
			if (!wordTaken) {
				word = (int) it.next();
				it.remove();
				wordTaken = true;
				sum++;
				continue;
			}
			int next = (int) it.next();
			if (word == next) {
				sum++;
				it.remove();
				System.out.println("size:" + list.size());
			}
		}
		System.out.println("'" + (char)word + "'字出现:" + sum + "次");	
		counts.put(String.valueOf((char) word), sum);
		// Recursion depth equals the number of distinct characters: for "abca" the first pass
		// records 'a'=2 and leaves "bc", and the next two record 'b'=1 and 'c'=1.
		if (list.size() > 0) {
			remove(list);
		}
	}

	public static void main(String[] args) throws IOException {
		
		calc("src/com/ralrolio/test/方武.txt");
	}
}
