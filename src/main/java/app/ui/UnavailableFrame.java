/*
 * Shows a fixed-size window whose only live control is the centre button. Pressing it checks two
 * configured URLs in turn and opens BarChartFrame only when both checks return 0; otherwise the
 * window stays as it is.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public final class UnavailableFrame extends JFrame implements ActionListener {
	private JButton topButton, bottomButton, eastButton, westButton, paypermButton;

	UnavailableFrame() {
		super("PAYPERM PAGE NOT AVAILABLE");
		setSize(1400, 800);
		// Closing this window ends the whole program, not just this frame.
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		topButton = new JButton(" ");
		bottomButton = new JButton(" ");
		eastButton = new JButton(" ");
		westButton = new JButton(" ");
		paypermButton = new JButton("Error: PayPeM NOT available");	
		final JPanel contentPane = new JPanel();
		contentPane.setLayout(new BorderLayout());
		// The four blank edge buttons only pad the centre one; none of them has a listener.
		contentPane.add("North", topButton);
		contentPane.add("South", bottomButton);
		contentPane.add("East", eastButton);
		contentPane.add("West", westButton);
		contentPane.add("Center", paypermButton);
		setContentPane(contentPane);
		paypermButton.addActionListener(this);
	}
	
	@Override
	public final void actionPerformed(final ActionEvent exit) {
		exit.getSource();
		// The second URL is checked only after the first returns 0; any other result from either
		// check does nothing.
		if (UrlChecker.checkUrlStatus(AppConfig.paypermHomeUrl) == 0) { 
			if (UrlChecker.checkUrlStatus(AppConfig.googleUrl) == 0) {
				BarChartFrame.launch();
				return;
		}
		}
	}

	}
