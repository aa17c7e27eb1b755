import java.awt.Color;

/** Strichobjekte
 * bseitzen eine Linienfarbe.
 */
public abstract class Strichobjekt extends Grafikobjekt {

    /**
    * Ein Strichobjekt wird durch dessen
    * <tt>Linienfarbe</tt> und seinen Startpunkt
    * gegeben.
    * @param linienfarbe
    * @param start Der Startpunkt des Objekts
    */
    public Strichobjekt(Color linienfarbe, Punkt start) {
        // Line objects pass only their line colour and start point up to Grafikobjekt.
        super(linienfarbe, start);
    }
}
