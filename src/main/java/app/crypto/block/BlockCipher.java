/*
 * Encrypts a byte array with a 16-byte key using 32 add-shift-xor rounds on each pair of 32-bit
 * words, and returns the result as big-endian bytes. encrypt first builds four key words from the
 * key, then packs the plain length and the data into an int array. It encrypts every word pair
 * after the length word, then unpacks the whole array to bytes. Each call overwrites the keyWords
 * field, so calls on one instance share that state.
 */
package app.crypto.block;

public final class BlockCipher {
    /**
     * Filled by encrypt from the first 16 key bytes; any key bytes after the sixteenth are
     * ignored.
     */
    public int[] keyWords;

    public final byte[] encrypt(final byte[] data, final byte[] key) {
        if (key == null) {
            throw new RuntimeException("Invalid key: Key was null");
        } else if (key.length < 16) {
            throw new RuntimeException("Invalid key: Length was less than 16 bytes");
        } else {
            // Key bytes become words little-endian: bytes 01 02 03 04 give the word 0x04030201.
            int keyOffset = 0;
            this.keyWords = new int[4];
            int next = 0;
            while (true) {
                int wordIndex = next;
                if (wordIndex >= 4) {
                    break;
                }
                this.keyWords[wordIndex] = ((key[keyOffset] & 255) | ((key[keyOffset + 1] & 255) << 8) | ((key[keyOffset + 2] & 255) << 16) | ((key[keyOffset + 3] & 255) << 24));
                keyOffset += 4;
                next = wordIndex + 1;
            }
            // Word 0 holds the plain length, followed by the data packed big-endian into pairs of words.
            int wordCount = ((data.length / 8) + (data.length % 8 == 0 ? 0 : 1)) * 2;
            // A null data array fails here on data.length with a NullPointerException.
            int nextByte = 0;
            // The length is rounded up to whole 8-byte blocks, so wordCount is always even; for
            // example 10 bytes gives 2 blocks, 4 data words and a 5-word array.
            int[] words = new int[(wordCount + 1)];
            words[0] = data.length;
            if (wordCount > 0) {
                words[1] = 0;
            }
            int wordPos = 1;
            int shift = 24;
            while (true) {
                int byteIndex = nextByte;
                if (byteIndex >= data.length) {
                    break;
                }
                // The first byte of each word lands in the top 8 bits, and unfilled low bytes of
                // the last word stay zero as padding.
                words[wordPos] = (((data[byteIndex] & 255) << shift) | words[wordPos]);
                if (shift == 0) {
                    wordPos++;
                    // When the final byte fills the last word, wordPos moves one past the array,
                    // and this guard prevents writing there.
                    if (wordPos < words.length) {
                        words[wordPos] = 0;
                    }
                    shift = 24;
                } else {
                    shift -= 8;
                }
                nextByte = byteIndex + 1;
            }
            // 32 TEA-style rounds over each pair of words.
            int nextBlock = 1;
            while (true) {
                int blockIndex = nextBlock;
                if (blockIndex >= words.length) {
                    break;
                }
                int left = words[blockIndex];
                int rightIndex = blockIndex + 1;
                // Because the data word count is even, blockIndex + 1 is always inside the array.
                int right = words[rightIndex];
                int sum = 0;
                int rounds = 32;
                while (true) {
                    int remaining = rounds - 1;
                    if (rounds <= 0) {
                        break;
                    }
                    // The sum moves by a fixed constant before each round, and both halves mix in
                    // the updated sum.
                    sum -= 1640531527;
                    left += (((right << 4) + this.keyWords[0]) ^ right) + (sum ^ (right >>> 5)) + this.keyWords[1];
                    right += (((left << 4) + this.keyWords[2]) ^ left) + (sum ^ (left >>> 5)) + this.keyWords[3];
                    rounds = remaining;
                }
                words[blockIndex] = left;
                words[rightIndex] = right;
                nextBlock = blockIndex + 2;
            }
            // The output is 4 bytes per word, including the length word, so 10 input bytes give 20
            // output bytes and empty input gives 4 bytes.
            byte[] output = new byte[(words.length * 4)];
            int index = 0;
            int outWord = 0;
            int nextOut = 0;
            while (true) {
                int outIndex = nextOut;
                if (outIndex >= output.length) {
                    return output;
                }
                // The shift is arithmetic, but masking with 255 drops any sign bits, so negative
                // words unpack correctly.
                output[outIndex] = (byte) ((words[outWord] >> (24 - (index * 8))) & 255);
                index++;
                if (index == 4) {
                    outWord++;
                    index = 0;
                }
                nextOut = outIndex + 1;
            }
        }
    }
}
