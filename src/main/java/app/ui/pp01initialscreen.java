package app.ui;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class pp01initialscreen extends JFrame {
  private JButton j1 = new JButton(" "), j2 = new JButton(" "), 
    j3 = new JButton(" "), j4 = new JButton(" "), j5 = new JButton("PayPerM");
  pp01initialscreen() 
   {super("PayPerM");
    setSize(1400, 800);
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    JPanel dp = new JPanel();
    dp.setLayout(new BorderLayout());
    dp.add(BorderLayout.NORTH, j1);
    dp.add(BorderLayout.SOUTH, j2);
    dp.add(BorderLayout.EAST, j3);
    dp.add(BorderLayout.WEST, j4);
    dp.add(BorderLayout.CENTER, j5);
    setContentPane(dp);
  }
  public static void main(String[] args) {
    pp01initialscreen jb = 
      new pp01initialscreen();
    jb.show(); // Display the frame
  }
}
