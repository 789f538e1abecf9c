/*
 * Reads JSON through JsonParser, ResponseParser and JsonNode, checking how numbers written as
 * strings, missing or null fields, array elements and text that is not JSON are read.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.game.model.user.GameContactInfo;
import com.game.net.parse.ResponseParser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonNodeTest {

    @Test
    public void serverAnswerIsReadIntoContacts() {
        // The first id is a number and the second a string; the second entry has no avatar or
        // phone.
        String answer = "[{\"uid\":1001,\"name\":\"Sara\",\"avatar\":\"a1\",\"phone\":\"966500\",\"relation\":2,\"count\":3},"
                + "{\"uid\":\"1002\",\"name\":\"Omar\",\"relation\":0,\"count\":1}]";

        List<GameContactInfo> contacts = ResponseParser.parseContacts(JsonParser.parse(answer));

        assertEquals(2, contacts.size());
        assertEquals(1001L, contacts.get(0).uid);
        assertEquals("Sara", contacts.get(0).nick);
        assertEquals(2, contacts.get(0).relation);
        assertTrue(contacts.get(0).isLimitInvite);
        // Ids sent as text read as numbers; absent fields read as their defaults.
        assertEquals(1002L, contacts.get(1).uid);
        assertEquals("", contacts.get(1).avatar);
        assertFalse(contacts.get(1).isLimitInvite);
    }

    @Test
    public void absentChildrenAreNullAndValuesTakeTheirDefaults() {
        JsonNode node = new JsonNode("{\"result\":{\"coin\":\"12\",\"vip\":1,\"none\":null},\"list\":[5,\"x\"]}");

        assertTrue(node.isValid());
        assertNull(node.getNode("missing"));
        // A field that is explicitly null reads like an absent one.
        assertNull(node.getNode("result").getNode("none"));
        // The string "12" is read as the integer 12, and the 1 below is read as true.
        assertEquals(12, node.getNode("result").getInt("coin"));
        assertTrue(node.getNode("result").getBoolean("vip"));
        assertEquals(7, node.getNode("result").getInt("absent", 7));
        assertEquals(5, node.getNode("list").getIntAt(0));
        assertEquals("x", node.getNode("list").getStringAt(1));
        // Text that is not JSON still builds a node, which is invalid and reports size 0.
        assertFalse(new JsonNode("not json").isValid());
        assertEquals(0, new JsonNode("not json").size());
    }
}
