/*
 * Checks WordCounter.calc, which counts each character of a text file into a map printed in
 * first-appearance order, and returns null with a console message for a missing file.
 */
package com.ralrolio.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class WordCounterTest {
	@Test
	void countsTheShippedTextInOrderOfFirstAppearance() throws Exception {
		// Punctuation and the trailing newline are counted as characters too; 写 and 字 each occur
		// twice.
		assertEquals("{方=1, 武=1, 写=2, 字=2, ，=1, 得=1, 好=1, 。=1, \n=1}",
				WordCounter.calc("src/com/ralrolio/test/方武.txt").toString());
	}

	@Test
	void missingFileGivesNull(CapturedOutput output) throws Exception {
		assertNull(WordCounter.calc("src/com/ralrolio/test/missing.txt"));
		assertTrue(output.getOut().contains("文件不存在"));
	}
}
