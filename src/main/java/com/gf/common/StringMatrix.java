package com.gf.common;

import java.lang.reflect.Array;

/**
 * A matrix where all the cells contain Strings.
 */
public class StringMatrix {

	/**
	 * Returns the transpose (flipped) version of the passed-in matrix 'pMatrix'.
	 * 
	 * @param pMatrix Matrix to transpose.
	 */
	public static String[][] transpose(final String[][] pMatrix) {
		if ((pMatrix == null)  || (pMatrix.length < 1)) {
			return null;
		}
		// Rows are sized from pMatrix[0]; a longer later row overflows, a shorter one leaves
		// nulls. Null or empty input gives null.
		String[][] result = (String[][]) Array.newInstance(String.class, new int[]{pMatrix[0].length, pMatrix.length});
		for (int i = 0; i < pMatrix.length; i++) {
			String[] row = pMatrix[i];
			for (int j = 0; j < row.length; j++) {
				result[j][i] = pMatrix[i][j];
			}
		}
		return result;
	}

}
