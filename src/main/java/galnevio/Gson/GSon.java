/*
 * Wraps one lazily built Gson instance that reads and writes dates with the pattern yyyy-MM-dd
 * HH:mm:ss. Callers obtain it through getInstance, then use fromJson and toJson, which both
 * delegate to that shared Gson and turn null input into null output.
 */
package galnevio.Gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.Primitives;

import java.util.ArrayList;
import java.util.List;

public class GSon {
    
    private static GSon instance;
    private Gson gson;
    
    /**
     * Synchronized so that concurrent first calls still build only one instance; the date pattern
     * set here applies to every later conversion.
     */
    public static synchronized GSon getInstance(){
        if (instance==null) {
            instance = new GSon();
            
            GsonBuilder builder = new GsonBuilder();
            builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
            instance.gson = builder.create();
        }
        return instance;
    }

    public <T> T fromJson(String json, Class<T> classOfT){
        if (json==null) return null;
        Object object = gson.fromJson(json, classOfT);
        // Primitives.wrap makes primitive targets work: parsing with int.class yields an Integer,
        // which int.class.cast would reject, so the cast is done against Integer.class instead.
        return Primitives.wrap(classOfT).cast(object);
    }
    
    public String toJson(Object objeto){
        if (objeto==null) return null;
        // An empty list or empty array returns null instead of the JSON text [], so callers get no
        // text for empty collections.
        if (objeto instanceof List && ((List)objeto).isEmpty()) return null;
        if (objeto instanceof ArrayList && ((ArrayList)objeto).isEmpty()) return null;
        if (objeto instanceof Object[] && ((Object[])objeto).length==0) return null;
        return gson.toJson(objeto);
    }
    
}
