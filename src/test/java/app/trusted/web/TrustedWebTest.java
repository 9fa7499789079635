/*
 * Plain JVM tests for the app.trusted.web helpers: Fingerprint encoding and parsing, the numbered
 * orderings of KeyComparator, CharCursor's tokens, literal radix and bounded stack, TableWriter's
 * section header, resource table, spec flags and flow settings, and SplitterFactory. TableWriter
 * and CharCursor each serve several unrelated jobs through shared fields. Fields such as payload,
 * count, position and source therefore mean different things depending on the constructor used.
 * The string helper follows offsets in the written table, read back in little-endian order.
 */
package app.trusted.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.applovin.exoplayer2.g.f.c_2;
import com.applovin.exoplayer2.v_2;
import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ordering.RankedEntry;
import org.junit.Test;
import restable.ResEntry;
import restable.ResPackage;

/** app.trusted.web's plain-Java jobs: fingerprints, orderings, cursor, table writer, splitter. */
public class TrustedWebTest {
    /**
     * Matches only lower-case ASCII letters, so a digit such as '1' ends a token.
     */
    static final CharMatcher LETTERS = CharMatcher.inRange('a', 'z');

    @Test
    public void fingerprintRoundTripIgnoresHashOrder() throws IOException {
        byte[] a = {1, 2};
        byte[] b = {(byte) 0xFF};
        // Equal names with the same hashes in opposite order must give equal fingerprints and
        // equal hash codes, while a different name must not.
        Fingerprint one = Fingerprint.create("app", new ArrayList<>(List.of(a, b)));
        Fingerprint two = Fingerprint.create("app", new ArrayList<>(List.of(b, a)));
        assertEquals(one, two);
        assertEquals(one.hashCode(), two.hashCode());
        assertNotEquals(one, Fingerprint.create("other", new ArrayList<>(List.of(a, b))));
        // Parsing returns the hashes sorted rather than in insertion order. {0xFF} comes before
        // {1, 2}, as in KeyComparator mode 0, where 0xFF counts as -1.
        Fingerprint parsed = new Fingerprint(one.bytes);
        parsed.parse();
        assertEquals("app", parsed.name);
        assertArrayEquals(b, (byte[]) parsed.hashes.get(0));
        assertArrayEquals(a, (byte[]) parsed.hashes.get(1));
        // Dropping the final byte must make parse throw IllegalStateException.
        Fingerprint cut = new Fingerprint(Arrays.copyOf(one.bytes, one.bytes.length - 1));
        assertThrows(IllegalStateException.class, cut::parse);
    }

    static int compare(int n, Object left, Object right) {
        return new KeyComparator(n).compare(left, right);
    }

    @Test
    public void keyComparatorOrderings() {
        // Mode 0 compares bytes as signed values, so 0xFF (-1) comes before 1. A proper prefix
        // sorts first, and null sorts before even an empty array.
        assertTrue(compare(0, new byte[] {(byte) 0xFF}, new byte[] {1}) < 0);
        assertTrue(compare(0, new byte[] {1, 2}, new byte[] {1, 2, 0}) < 0);
        assertTrue(compare(0, null, new byte[0]) < 0);
        // Mode 1 puts the shorter array first whatever its content, then compares byte by byte. So
        // {9} precedes {0, 0}, and {0, 1} follows {0, 0}.
        assertTrue(compare(1, new byte[] {9}, new byte[] {0, 0}) < 0);
        assertTrue(compare(1, new byte[] {0, 1}, new byte[] {0, 0}) > 0);
        // Mode 2 orders by the first value ascending. On a tie the larger second value comes
        // first, so (1, 3) sorts after (1, 5).
        assertTrue(compare(2, new RankedEntry(0, 1), new RankedEntry(1, 9)) < 0);
        assertTrue(compare(2, new RankedEntry(1, 3), new RankedEntry(1, 5)) > 0);
        // Modes 3 and 4 order descending on the values shown: 9 sorts after 5, and 100 after 200.
        assertTrue(compare(3, new c_2.a_2(0, 9), new c_2.a_2(0, 5)) > 0);
        assertTrue(compare(4, new v_2(100), new v_2(200)) > 0);
        // For integers, mode 5 puts 1 before 2 and mode 6 puts it after.
        assertTrue(compare(5, 1, 2) < 0);
        assertTrue(compare(6, 1, 2) > 0);
        // Mode 7 compares by char code, so "B" precedes "a". Mode 8 ignores case, so "a" precedes
        // "B" and "b" equals "B".
        assertTrue(compare(7, "B", "a") < 0);
        assertTrue(compare(8, "a", "B") < 0);
        assertEquals(0, compare(8, "b", "B"));
        // Mode 9 puts NaN after 1.0, as Double.compare does.
        assertTrue(compare(9, Double.NaN, 1.0) > 0);
    }

    @Test
    public void charCursorReadsTokens() {
        CharCursor cursor = new CharCursor("ab1");
        // readToken takes the longest run of matching chars and leaves the cursor on the first
        // non-match, here '1'.
        assertEquals("ab", cursor.readToken(LETTERS));
        assertEquals('1', cursor.peekChar());
        cursor.consume('1');
        assertFalse(cursor.hasRemaining());
        CharCursor rest = new CharCursor("ab");
        // When every remaining char matches, readUntil returns the rest of the text and leaves
        // position at -1.
        assertEquals("ab", rest.readUntil(LETTERS));
        assertEquals(-1, rest.position);
        // readToken throws when the first char does not match, and consume throws when the char
        // differs from the expected one.
        assertThrows(IllegalStateException.class, () -> new CharCursor("1").readToken(LETTERS));
        assertThrows(IllegalStateException.class, () -> new CharCursor("b").consume('a'));
    }

    @Test
    public void charCursorLiteralRadix() {
        // Each row holds a literal, its digits and its radix. 0x and # give 16, a leading 0 before
        // digits gives 8, and a lone 0 or a signed number gives 10. fromLiteral keeps the digits
        // in source and the radix in position.
        String[][] cases = {{"0x1F", "1F", "16"}, {"#ff", "ff", "16"}, {"017", "17", "8"}, {"0", "0", "10"}, {"-5", "-5", "10"}};
        for (String[] c : cases) {
            CharCursor literal = CharCursor.fromLiteral(c[0]);
            assertEquals(c[1], literal.source);
            assertEquals(Integer.parseInt(c[2]), literal.position);
        }
        assertThrows(NumberFormatException.class, () -> CharCursor.fromLiteral(""));
    }

    @Test
    public void charCursorStack() {
        // The no-argument cursor is a last-in, first-out stack whose depth is position. pop on an
        // empty stack returns null.
        CharCursor stack = new CharCursor();
        assertNull(stack.pop());
        stack.push("a");
        stack.push("b");
        assertEquals("b", stack.pop());
        assertEquals("a", stack.pop());
        assertNull(stack.pop());
        // After 300 pushes the depth stays at 256 and the top is 255, so pushes beyond the limit
        // are dropped rather than replacing older entries.
        for (int i = 0; i < 300; i++) {
            stack.push(i);
        }
        assertEquals(256, stack.position);
        assertEquals(255, stack.pop());
    }

    @Test
    public void tableWriterSectionHeader() throws IOException {
        // The two sizes sit on either side of the 16-bit length limit.
        for (int size : new int[] {2, 70000}) {
            ByteArrayOutputStream target = new ByteArrayOutputStream();
            TableWriter section = new TableWriter(3, new DataOutputStream(target));
            ((DataOutputStream) section.payload).write(new byte[size]);
            // The body holds size zero bytes before writeSectionHeader writes the header and then
            // the body.
            section.writeSectionHeader();
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(target.toByteArray()));
            // The first int packs section id 3 into the high 16 bits and the length, capped at
            // 65535, into the low 16. For size 2 this gives 0x00030002.
            assertEquals(3 << 16 | Math.min(size, 65535), in.readInt());
            // A capped length of 65535, including an exact 65535, means the full length follows as
            // a second int, for example 70000.
            if (size >= 65535) {
                assertEquals(size, in.readInt());
            }
            // Only the body is left after the header, so the remaining byte count equals the size.
            assertEquals(size, in.available());
        }
    }

    /** String index of the string pool at pool. */
    static String string(ByteBuffer b, int pool, int index) {
        // Offsets are relative to the pool start. The strings' base is at +20 and the index table
        // starts at +28, four bytes per entry. Each string is a 16-bit length followed by UTF-16
        // chars.
        int at = pool + b.getInt(pool + 20) + b.getInt(pool + 28 + index * 4);
        char[] chars = new char[b.getShort(at)];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = b.getChar(at + 2 + i * 2);
        }
        return new String(chars);
    }

    @Test
    public void tableWriterTableParsesBack() throws IOException {
        // One package, 0x7f "app", with entries 2 "accent" and 0 "bg" given out of id order.
        HashMap<ResPackage, List<ResEntry>> map = new HashMap<>();
        map.put(new ResPackage(0x7f, "app"), new ArrayList<>(List.of(
                new ResEntry((short) 2, "accent", 0xFF00FF00), new ResEntry((short) 0, "bg", 0xFF000000))));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new TableWriter(map).writeBody(out);
        ByteBuffer b = ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        // The 12-byte table header holds type 2, the whole output size and package count 1. It is
        // followed by a chunk of type 1 whose size at +16 leads to the package chunk.
        assertEquals(2, b.getShort(0));
        assertEquals(b.capacity(), b.getInt(4));
        assertEquals(1, b.getInt(8));
        assertEquals(1, b.getShort(12));
        int pkg = 12 + b.getInt(16);
        // The package chunk, type 0x200, runs to the end of the output, holds id 0x7f and stores
        // its name as UTF-16 from +12.
        assertEquals(0x200, b.getShort(pkg));
        assertEquals(b.capacity() - pkg, b.getInt(pkg + 4));
        assertEquals(0x7f, b.getInt(pkg + 8));
        assertEquals('a', b.getChar(pkg + 12));
        // The offsets at +268 and +276 lead to the type-name and key-name pools, which sit back to
        // back.
        int types = pkg + b.getInt(pkg + 268);
        int keys = pkg + b.getInt(pkg + 276);
        assertEquals(keys, types + b.getInt(types + 4));
        assertEquals("color", string(b, types, 0));
        // The spec chunk, type 0x202, follows the key pool. Its count is 3 because the ids run 0
        // to 2, and id 2 carries the flag 0x40000000.
        int spec = keys + b.getInt(keys + 4);
        assertEquals(0x202, b.getShort(spec));
        assertEquals(3, b.getInt(spec + 12));
        assertEquals(0x40000000, b.getInt(spec + 16 + 2 * 4));
        // The type chunk, type 0x201, ends the output. Its offset table starts at +84, where the
        // missing id 1 holds -1 and id 2 holds an offset from the entry base at +16.
        int type = spec + b.getInt(spec + 4);
        assertEquals(0x201, b.getShort(type));
        assertEquals(b.capacity(), type + b.getInt(type + 4));
        assertEquals(-1, b.getInt(type + 84 + 4));
        int entry = type + b.getInt(type + 16) + b.getInt(type + 84 + 2 * 4);
        // The entry's key index resolves to "accent" in the key pool, and its value at +12 is the
        // color.
        assertEquals("accent", string(b, keys, b.getInt(entry + 4)));
        assertEquals(0xFF00FF00, b.getInt(entry + 12));
    }

    @Test
    public void tableWriterSpecFlags() {
        // Ids 0 and 2 give count 3, one past the highest id. The flags are 0x40000000 for each
        // present id and 0 for the gap.
        TableWriter spec = new TableWriter(List.of(new ResEntry((short) 0, "a", 1), new ResEntry((short) 2, "b", 2)));
        assertEquals(3, spec.count);
        assertArrayEquals(new int[] {0x40000000, 0, 0x40000000}, (int[]) spec.payload);
        // An empty entry list makes this constructor throw IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, () -> new TableWriter(new ArrayList<>()));
    }

    @Test
    public void tableWriterKeepsFlowSettings() {
        Flow<Object> flow = FlowKt.emptyFlow();
        // This constructor sets mode 4 and keeps the flow, context, capacity and overflow policy
        // in header, entries, count and payload.
        TableWriter settings = new TableWriter(flow, EmptyCoroutineContext.INSTANCE, 8, BufferOverflow.DROP_OLDEST);
        assertEquals(4, settings.mode);
        assertSame(flow, settings.header);
        assertSame(EmptyCoroutineContext.INSTANCE, settings.entries);
        assertEquals(8, settings.count);
        assertSame(BufferOverflow.DROP_OLDEST, settings.payload);
    }

    @Test
    public void splitterFactorySplitsOnItsSeparator() {
        // Empty pieces are kept: the doubled separator gives "" and the trailing one gives a final
        // "", five parts in all.
        SplitterFactory factory = new SplitterFactory(", ");
        assertEquals(List.of("a", "b", "", "c", ""),
                Lists.newArrayList(factory.iterator(Splitter.on(", "), "a, b, , c, ")));
    }
}
