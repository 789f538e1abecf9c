/*
 * Parses numbers from strings, returning the caller's default instead of throwing when the text is
 * null or malformed.
 */
package app.json;

public class SafeParser {
    public double parseDouble(String str, double def){
        try{
            return Double.parseDouble(str);
        }catch(Exception ex){
            return def;
        }
    }
    
    public float parseFloat(String str, float def){
        try{
            return Float.parseFloat(str);
        }catch(Exception ex){
            try{
                return (float)Double.parseDouble(str);
            }catch(Exception ex2){}
        }
        return def;
    }
    
    public int parseInt(String str, int def){
        try{
            // Text with a decimal point such as "12.5" is rejected here and returns def, unlike
            // parseLong.
            return Integer.parseInt(str);
        }catch(Exception ex){
            return def;
        }
    }
    
    public long parseLong(String str, long def){
        try{
            return Long.parseLong(str);
        }catch(Exception ex){
            // Decimal or exponent text falls back to double parsing and truncates toward zero:
            // "12.9" gives 12 and "1e3" gives 1000; values beyond the long range clamp to
            // Long.MAX_VALUE or Long.MIN_VALUE.
            try{
                return (long)Double.parseDouble(str);
            }catch(Exception ex2){}
        }
        return def;
    }
}
