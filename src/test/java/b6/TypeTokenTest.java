package b6;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;

/**
 * The screen-lock settings are read back from JSON into a HashMap through an anonymous b6.a_2: the
 * token must carry the full generic type, so nested values keep their element types.
 */
public class TypeTokenTest {

    @Test
    public void anonymousSubclassCarriesItsGenericTypeToGson() {
        a_2<HashMap<String, List<Integer>>> token = new a_2<HashMap<String, List<Integer>>>() {};
        assertEquals(HashMap.class, token.getRawType());

        HashMap<String, List<Integer>> map = new Gson().fromJson("{\"a\":[1,2]}", token.getType());
        assertEquals(Integer.valueOf(2), map.get("a").get(1));
        assertEquals(token, a_2.ofType(token.getType()));
    }
}
