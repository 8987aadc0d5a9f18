/*
 * Turns orientation sensor readings into a heading that either rotates the map camera or turns a
 * marker. The constructor looks up the sensor, start() and stop() register and unregister this
 * listener, and onSensorChanged() filters each reading by time, by running animations and by size
 * of change before applying it. The heading is corrected for screen rotation, and lastHeading and
 * lastUpdateTime carry state between events.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.WindowManager;

import com.amap.api.mapcore.util.MapDelegate;
import com.amap.api.maps.model.Marker;

public class CompassListener implements SensorEventListener {
   private Sensor sensor;
   private SensorManager sensorManager;
   private long lastUpdateTime = 0L;
   private float lastHeading;
   private Context context;
   private Marker marker;
   private boolean rotateMap = true;
   private MapDelegate mapController;

   public CompassListener(Context context, MapDelegate mapCore) {
      this.context = context.getApplicationContext();
      this.mapController = mapCore;

      try {
         // "sensor" is Context.SENSOR_SERVICE and type 3 is Sensor.TYPE_ORIENTATION; on failure
         // the fields stay null and start() and stop() do nothing.
         this.sensorManager = (SensorManager)context.getSystemService("sensor");
         this.sensor = this.sensorManager.getDefaultSensor(3);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public void start() {
      if (this.sensorManager != null && this.sensor != null) {
         // Rate 3 is SensorManager.SENSOR_DELAY_NORMAL.
         this.sensorManager.registerListener(this, this.sensor, 3);
      }

   }

   public void stop() {
      if (this.sensorManager != null && this.sensor != null) {
         this.sensorManager.unregisterListener(this, this.sensor);
      }

   }

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      try {
         long eventTime = System.currentTimeMillis();
         // Throttles updates to one every 100 ms; events inside that window fall through and are
         // dropped.
         if (eventTime - this.lastUpdateTime >= 100L) {
            // Skips the reading while the map engine has animations running, so camera moves are
            // not stacked on top of them.
            if (this.mapController.getEngine() != null && this.mapController.getEngine().getAnimateionsCount() > 0) {
               return;
            }

            Sensor eventSensor = event.sensor;
            if (eventSensor.getType() == 3) {
               float x = event.values[0];
               int rotation = getDisplayRotation(this.context);
               // Adds the screen rotation and folds the result into the range -180 to 180.
               // Example: x=300 with rotation 0 gives 300, which becomes -60; x=350 with rotation
               // 90 gives 440 % 360 = 80. Java's % keeps the sign, so x=10 with rotation -90 stays
               // -80.
               float newHeading = (x + (float)rotation) % 360.0F;
               if (newHeading > 180.0F) {
                  newHeading -= 360.0F;
               } else if (newHeading < -180.0F) {
                  newHeading += 360.0F;
               }

               // Ignores changes under 3 degrees. This return skips the lastUpdateTime update, so
               // the next event is checked at once. A NaN heading fails this test and reaches the
               // NaN check below.
               if (Math.abs(this.lastHeading - newHeading) < 3.0F) {
                  return;
               }

               if (Float.isNaN(newHeading)) {
                  newHeading = 0.0F;
               }

               this.lastHeading = newHeading;
               if (this.marker != null) {
                  try {
                     // In map mode the camera bearing follows the heading and the marker
                     // counter-rotates by the same angle. Otherwise only the marker turns, by 360
                     // minus the heading.
                     if (this.rotateMap) {
                        this.mapController.moveCamera(CameraUpdates.changeBearing(newHeading));
                        this.marker.setRotateAngle(-this.lastHeading);
                     } else {
                        this.marker.setRotateAngle(360.0F - newHeading);
                     }
                  } catch (Throwable e) {
                     e.printStackTrace();
                  }
               }

               this.lastUpdateTime = System.currentTimeMillis();
            }

            return;
         }
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public void setMarker(Marker marker) {
      this.marker = marker;
   }

   public void setRotateMap(boolean rotateMap) {
      this.rotateMap = rotateMap;
   }

   /**
    * Converts the Surface.ROTATION_* index into degrees. Index 3 becomes -90 rather than 270,
    * which keeps the sum above within the folding range. Unknown values give 0.
    */
   public static int getDisplayRotation(Context context) {
      int rotation = ((WindowManager)context.getSystemService("window")).getDefaultDisplay().getRotation();
      switch(rotation) {
      case 0:
      default:
         return 0;
      case 1:
         return 90;
      case 2:
         return 180;
      case 3:
         return -90;
      }
   }
}
