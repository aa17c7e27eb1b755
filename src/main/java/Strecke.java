import java.awt.Color;
import java.awt.Graphics;

/** Strecken
 * sind Grafikobjekte 
 */
public class Strecke extends Strichobjekt {

    private Punkt ende;

    /** Eine Strecke wird durch die Angabe des
     * Anfangs- und Endpunkts einer Strecke, sowie
     * durch die Linienfarbe gegeben.
     * 
     * @param ende
     * @param linienfarbe
     * @param start Startpunkt der Strecke
     */
    public Strecke(Punkt ende, Color linienfarbe, Punkt start) {
        // The line has no fill colour, so only the line colour and the start point are passed up.
        super(linienfarbe, start);
        this.ende = ende;
    }

    public Punkt getEnde() {
        return ende;
    }

    public void setEnde(Punkt ende) {
        this.ende = ende;
    }

    /** Hier mit wird die Strecke gezeichnet.
     * 
     */
    @Override
    public void zeichne(Graphics g) {
        g.setColor(getLinienfarbe());
        // Draws straight from start to end; no fill is used for lines.
        g.drawLine(getStart().getX(), getStart().getY(), getEnde().getX(),
                getEnde().getY());
    }
 

    /** Hiermit werden 2 Quadrate an den Ecken der
     * Strecke gezeichnet.
     * 
     */
    @Override
    public void markiere(Graphics g) {
        g.setColor(Color.black);
        // The 5x5 markers, offset by 2, are centred on start and end.
        g.fillRect(getStart().getX() - 2, getStart().getY() - 2, 5, 5);
        g.fillRect(getEnde().getX() - 2, getEnde().getY() - 2, 5, 5);
    }

    /** Verschiebt die Strecke und den End-
     * punkt der Strecke um die übergebene
     * Strecke.
     * 
     */
    @Override
    public void verschiebe(int dx, int dy) {
        // The superclass moves only the start point; the end point is shifted here by the same
        // amount so the line keeps its length and direction.
        super.verschiebe(dx, dy);
        // Changes the Punkt object in place, so anything else that holds this Punkt moves along
        // with it.
        ende.setX(ende.getX() + dx);
        ende.setY(ende.getY() + dy);
    }
 
    /** Bestimmt die Entfernung zum Mittelpunkt des übergebenen
     * Punkts
     * @param p übergebener Punkt
     * @return Den errechneten Abstand
     */
    @Override
    public double abstand(Punkt p) {
        // Distance is measured to the midpoint; integer division rounds it, e.g. x 3 and 6 give 4.
        Punkt m = new Punkt((this.getStart().getX() + this.getEnde().getX()) / 2,
                            (this.getStart().getY() + this.getEnde().getY()) / 2);
        return Math.sqrt((p.getX() - m.getX())
                * (p.getX() - m.getX())
                + (p.getY() - m.getY())
                * (p.getY() - m.getY()));
    }
}
