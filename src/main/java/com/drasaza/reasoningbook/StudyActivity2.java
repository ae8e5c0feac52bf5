/*
 * Lists the entries of the question_name string array. A tap launches Read with the row index, and
 * Read turns that index into one of its bundled PDFs.
 */
package com.drasaza.reasoningbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

public class StudyActivity2 extends AppCompatActivity {

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study2);


        listView = findViewById(R.id.list_view1);
        String[] listItems = getResources().getStringArray(R.array.question_name);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listItems);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row index goes under key1_position, which is the key Read reads. Read
                // handles positions 0 to 14.
                Intent intent = new Intent(StudyActivity2.this, Read.class);
                //start Read activity
                intent.putExtra("key1_position", position);//key value pair
                startActivity(intent);
                // This runs on every click, but it takes effect only from the first tap on,
                // replacing the default list selector with teal.
                listView.setSelector(R.color.teal_200);

            }
        });
    }
}
