import java.awt.Color;
import java.awt.Graphics;

/** Kreise
 * sind Grafikobjekte 
 */
public class Kreis extends Rundobjekt {

    /** Ein Kreis wird durch einen 
     * Mittelpunkt, einen Radius, eine 
     * Füll- und eine Linienfarbe gegeben.
     * 
     * @param radius
     * @param fuellfarbe
     * @param linienfarbe
     * @param start Mittelpunkt des Kreises
     */
    public Kreis(int radius, Color fuellfarbe, Color linienfarbe, Punkt start) {
        super(radius, fuellfarbe, linienfarbe, start);
    }

    /** Hiermit wird ein Kreis gezeichnet.
     * 
     */
    @Override
    public void zeichne(Graphics g) {
        g.setColor(getFuellfarbe());
        // The box is 2*radius square with its top-left corner one radius up and left of the
        // centre; radius 10 at (50,50) gives fillOval(40,40,20,20).
        g.fillOval(getStart().getX() - getRadius(), getStart().getY() - getRadius(), 2 * getRadius(), 2 * getRadius());
        // The outline is drawn after the fill so the border stays visible on top of it.
        g.setColor(getLinienfarbe());
        g.drawOval(getStart().getX() - getRadius(), getStart().getY() - getRadius(), 2 * getRadius(), 2 * getRadius());
    }
 
    /** Hiermit werden 5 Quadrate an den Außenrändern und
     * im Mittelpunkt des Kreises gezeichnet.
     * 
     */
    @Override
    public void markiere(Graphics g) {
        g.setColor(Color.black);
        // Each marker is 5x5 pixels starting 2 left and up, so it is centred on its point.
        g.fillRect(getStart().getX() - 2, getStart().getY() - 2, 5, 5);
        // The other four markers sit on the circle's left, right, top and bottom edge points.
        g.fillRect(getStart().getX() - getRadius() - 2,
                getStart().getY() - 2, 5, 5);
        g.fillRect(getStart().getX() + getRadius() - 2,
                getStart().getY() - 2, 5, 5);
        g.fillRect(getStart().getX() - 2,
                getStart().getY() - getRadius() - 2, 5, 5);
        g.fillRect(getStart().getX() - 2,
                getStart().getY() + getRadius() - 2, 5, 5);
    }
 
    /** Bestimmt die Entfernung zum Mittelpunkt des übergebenen
     * Punkts
     * @param p übergebener Punkt
     * @return Den errechneten Abstand
     */
    @Override
    public double abstand(Punkt p) {
        // Plain Euclidean distance from p to the centre; the radius plays no part.
        return Math.sqrt((p.getX() - this.getStart().getX())
                * (p.getX() - this.getStart().getX())
                + (p.getY() - this.getStart().getY())
                * (p.getY() - this.getStart().getY()));
    }
}
