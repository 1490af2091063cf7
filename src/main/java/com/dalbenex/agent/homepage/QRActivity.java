package com.dalbenex.agent.homepage;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The scanner screen that MachinesInfoActivity hands to zxing's IntentIntegrator: zxing's own
 * capture screen, declared in the manifest without a locked orientation (the caller unlocks it).
 */
public class QRActivity extends CaptureActivity {
}
