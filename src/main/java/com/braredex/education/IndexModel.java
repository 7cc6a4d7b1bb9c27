package com.braredex.education;

/**
 * One tile of the rhymes index: the picture that stands for a rhyme.
 */
public class IndexModel {
	private int indexImage;

	public IndexModel(int indexImage) {
		this.indexImage = indexImage;
	}

	public int getIndexImage() {
		return indexImage;
	}
}
